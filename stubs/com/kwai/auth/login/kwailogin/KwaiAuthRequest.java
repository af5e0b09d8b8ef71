// Stand-in for the Kwai auth SDK: an authorization request (state, mode, login type, Kwai apps to use); with no Kwai app here nothing reads it.
package com.kwai.auth.login.kwailogin;

public class KwaiAuthRequest {
    public static class Builder {
        public Builder setState(String state) {
            return this;
        }

        public Builder setAuthMode(String authMode) {
            return this;
        }

        public Builder setLoginType(int loginType) {
            return this;
        }

        public Builder setPlatformArray(String[] platforms) {
            return this;
        }

        public KwaiAuthRequest build() {
            return new KwaiAuthRequest();
        }
    }
}
