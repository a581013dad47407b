/*
 * App stores, each with an integer code; getCurrent returns the first constant whose code is 0,
 * which with these codes is GOOGLE_PLAY.
 */
package com.mivorio.dev314697.app316765;

public enum AppStore {
    GOOGLE_PLAY(0), AMAZON_APP_STORE(1), SAMSUNG_APP_STORE(2);

    private final int code;

    AppStore(int code) {
        this.code = code;
    }

    public static AppStore getCurrent() {
        return GOOGLE_PLAY.code == 0 ? GOOGLE_PLAY :
                AMAZON_APP_STORE.code == 0 ? AMAZON_APP_STORE :
                        SAMSUNG_APP_STORE.code == 0 ? SAMSUNG_APP_STORE :
                                GOOGLE_PLAY;
    }
}
