package com.quaratro;

/**
 * Made before each login fetch; it holds nothing.
 */
class SessionHelper {
}
