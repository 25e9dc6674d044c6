// Stand-in for the Facebook SDK: where screens forward activity results. No Facebook screen is ever
// opened here (sign-in and share report their outcome at once), so there is nothing to route.
package com.facebook;

import android.content.Intent;

public class CallbackManager {
    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
