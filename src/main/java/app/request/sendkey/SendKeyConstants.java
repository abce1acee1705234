/*
 * Holds RESULT_OK, which is zero, and inherits everything else from AppConfig.
 */
package app.request.sendkey;

import app.events4.AppConfig;

public class SendKeyConstants extends AppConfig {

    public static final int RESULT_OK = 0;

}
