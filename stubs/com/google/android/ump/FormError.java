// Stand-in for the UMP consent SDK (com.google.android.ump), written for this project (no server, no real SDK).
package com.google.android.ump;

/** Why a consent step failed; the app reads nothing from it. */
public class FormError {
}
