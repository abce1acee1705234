/*
 * Extends AppConfig with a single constant, DEFAULT_STATUS, equal to zero.
 */
package app.command;

import app.events4.AppConfig;

public class CommandDefaults extends AppConfig {
    public static final int DEFAULT_STATUS = 0;
}
