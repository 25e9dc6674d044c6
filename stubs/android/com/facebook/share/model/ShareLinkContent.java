// Stand-in for the Facebook SDK: a link to share, with its title and description.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {
    private Uri contentUrl;
    private String contentTitle;
    private String contentDescription;

    public static class Builder {
        private final ShareLinkContent content = new ShareLinkContent();

        public Builder setContentUrl(Uri contentUrl) {
            content.contentUrl = contentUrl;
            return this;
        }

        public Builder setContentTitle(String contentTitle) {
            content.contentTitle = contentTitle;
            return this;
        }

        public Builder setContentDescription(String contentDescription) {
            content.contentDescription = contentDescription;
            return this;
        }

        /**
         * Returns the builder's one instance, so later setters change it; the SDK builds a new
         * object.
         */
        public ShareLinkContent build() {
            return content;
        }
    }
}
