/*
 * A request model that holds a stream configuration together with a session id, a user id and a
 * token. All four are fixed at construction, and the model is built with base code 56.
 */
package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.wifidoorbell.controller.watchlive.streaming.StreamConfiguration;

public class StreamRequest extends BaseRequestModel {
  public final StreamConfiguration streamConfiguration;

  public final String sessionId;

  public final String userId;

  public final String token;

  public StreamRequest(StreamConfiguration streamConfiguration, String sessionId, String userId, String token) {
    super(56);
    this.streamConfiguration = streamConfiguration;
    this.sessionId = sessionId;
    this.userId = userId;
    this.token = token;
  }
}
