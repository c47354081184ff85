package com.GaldaRa.DarwinDropouts.resources;

public final class R {

    public static final class string {
        public static final int default_web_client_id = 2131689522;
        public static final int gcm_defaultSenderId = 2131689527;
        public static final int google_app_id = 2131689529;

        private string() {
        }
    }

    private R() {
    }
}
