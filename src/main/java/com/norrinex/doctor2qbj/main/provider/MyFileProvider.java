/*
 * Extends the support library FileProvider without adding or overriding any behavior.
 */
package com.norrinex.doctor2qbj.main.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
    
}
