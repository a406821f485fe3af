// Stands in for Play services' account accessor handed to Api.Connection.connect.
package com.google.android.gms.common.internal;

public interface IAccountAccessor {
}
