package openid.client;

/**
 * Receives the id read from the identifier service and whether the service is supported.
 */
public interface OpenIdCallback {
    void onResult(String openId, boolean supported);
}
