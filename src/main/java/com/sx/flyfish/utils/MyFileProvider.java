/*
 * Extends FileProvider without adding or overriding anything, so it behaves exactly like the base
 * provider.
 */
package com.sx.flyfish.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
