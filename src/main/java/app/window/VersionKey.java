/*
 * A Function0 that builds a Version's comparison key on demand from its payload.
 */
package app.window;

import java.math.BigInteger;

import kotlin.jvm.functions.Function0;

/** Kind 2 computes the comparison key of a Version: major, then minor, then patch. */
public final class VersionKey implements Function0 {
    public final int kind;
    public final Object payload;

    public VersionKey(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // A payload that is not a Version throws ClassCastException here. Example: 1.2.3 gives
        // 2^64 + 2·2^32 + 3, which is beyond a long, hence BigInteger.
        Version version = (Version) this.payload;
        // Each int fits in 32 bits, so the fields shifted apart order as major, minor, patch.
        return BigInteger.valueOf(version.major).shiftLeft(32).add(BigInteger.valueOf(version.minor))
                .shiftLeft(32).add(BigInteger.valueOf(version.patch));
    }
}
