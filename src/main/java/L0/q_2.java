package L0;

import app.window.Version;

import java.math.BigInteger;

import kotlin.jvm.functions.Function0;

/** Kind 2 computes the comparison key of a Version: major, then minor, then patch. */
public final class q_2 implements Function0 {
    public final int kind;
    public final Object payload;

    public q_2(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        Version version = (Version) this.payload;
        // Each int fits in 32 bits, so the fields shifted apart order as major, minor, patch.
        return BigInteger.valueOf(version.major).shiftLeft(32).add(BigInteger.valueOf(version.minor))
                .shiftLeft(32).add(BigInteger.valueOf(version.patch));
    }
}
