/*
 * A final class that declares no fields, methods or constructors.
 */
package com.google.android.gms.internal.fido;

public final class zzhx {}
