/*
 * Keeps the host app's package name in one global, unvalidated static field.
 */
package com.nd.dianjin.other;

/**
 * 宿主应用配置, set by the app
 */
public class AppConfig {
    public static String packageName;
}
