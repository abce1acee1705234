package app.viewmodel2;

import androidx.lifecycle.h0_2;

/**
 * Declares no members of its own; everything comes from h0_2.
 */
public final class AppViewModel extends h0_2 {
}
