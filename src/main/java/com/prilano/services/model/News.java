/*
 * Content subtype for news items, adding no fields of its own.
 */
package com.prilano.services.model;

public class News extends Content {
}
