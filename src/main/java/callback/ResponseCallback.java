package callback;

import response.ResponseData;

/** Receives the reply of an asyncCall. */
public interface ResponseCallback {
    void __process(ResponseData response);
}
