/*
 * Holds only the Application passed to BaseHttpHelper and adds no requests.
 */
package c.c.e.a.c2.repository;

import android.app.Application;

import app.http.BaseHttpHelper;

public class SplashRepository extends BaseHttpHelper {
    public SplashRepository(Application appApplication) {
        super(appApplication);
    }
}
