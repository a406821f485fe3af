// Stands in for Play services' obfuscated account accessor handed to Api.Connection.connect.
package com.google.android.gms.common.internal;

public final class ub3a0ub50eub503ub4fcub489ub428ub3b9ub568ub4fbub540ub51dub566ub4acub3f0ub3f7ub569ub4ddub51eub4e0ub463ub4fcub3f8ub410ub5 {
}
