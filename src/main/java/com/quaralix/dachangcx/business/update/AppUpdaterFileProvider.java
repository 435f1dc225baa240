/*
 * Subclasses the androidx FileProvider unchanged, giving the update package its own provider
 * class.
 */
package com.quaralix.dachangcx.business.update;

import androidx.core.content.FileProvider;

public class AppUpdaterFileProvider extends FileProvider {
}
