/*
 * Base addresses for implementing classes: the JSON API and the web site's pages.
 */
package com.prilano.utils;

public interface Constant {
    String API_URL = "http://library-host.example/silovelibrarydotnet/";
    String WEB_URL = "http://library-host.example/tm/";
}
