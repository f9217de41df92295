/*
 * Registers an IConsultationListProvider under the ARouter path on the class; its init does
 * nothing.
 */
package app.room.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.provider.IConsultationListProvider;

@Route(path = "/room/ConsultationListFragment", name = "问诊列表Fragment")
public class ConsultationListRouteProvider implements IConsultationListProvider {
    @Override
    public void init(Context context) {

    }
}
