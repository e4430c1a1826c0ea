/*
 * Video detail: BookDetailActivity's single-nid query sent to the video endpoint.
 */
package com.prilano.ui.reuse.activity;

public class VideoDetailActivity extends BookDetailActivity {

    @Override
    protected String path() {
        return "get_videos.json";
    }
}
