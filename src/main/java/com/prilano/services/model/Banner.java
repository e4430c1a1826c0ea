/*
 * Content subtype for banners, adding no fields of its own.
 */
package com.prilano.services.model;

public class Banner extends Content {
}
