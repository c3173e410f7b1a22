// Stand-in for Google's User Messaging Platform (com.google.android.ump, not served here): the error a failed consent update reports.
package com.google.android.ump;

public final class FormError {
}
