package app.ui;

/**
 * CredentialStore.verify's answer for a signed licence answer: ACCEPTED when it is signed by the
 * licence server and names this device, PENDING when it is signed but names another device (the
 * dongle must then be confirmed), REJECTED otherwise.
 */
public enum VerifyResult {
    /**
     * Only ACCEPTED and PENDING come from an answer signed by the licence server.
     */
    ACCEPTED,
    REJECTED,
    PENDING
}
