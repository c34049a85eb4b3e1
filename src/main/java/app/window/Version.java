/*
 * Models a major.minor.patch version with an optional prerelease label. Ordering goes through a
 * BigInteger built lazily by VersionKey and cached per instance, while equality and hashing use
 * only the three numbers. DEFAULT is 0.1.0.
 */
package app.window;

import java.math.BigInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Version implements Comparable {
    public static final Version DEFAULT;
    public final int major;
    public final int minor;
    public final int patch;
    public final String prerelease;
    /**
     * Computed at most once, on the first compareTo that involves this instance.
     */
    public final Lazy lazyBigInteger;

    static {
        new Version(0, 0, 0, "");
        DEFAULT = new Version(0, 1, 0, "");
        new Version(1, 0, 0, "");
    }

    public Version(int major, int minor, int patch, String prerelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.prerelease = prerelease;
        this.lazyBigInteger = LazyKt.lazy(new VersionKey(2, this));
    }

    @Override
    public int compareTo(Object other) {
        Version version = (Version) other;
        Intrinsics.checkNotNullParameter(version, "other");
        Object value = this.lazyBigInteger.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-bigInteger>(...)");
        BigInteger bigInteger = (BigInteger) value;
        Object value2 = version.lazyBigInteger.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "<get-bigInteger>(...)");
        return bigInteger.compareTo((BigInteger) value2);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        if (this.major == version.major && this.minor == version.minor && this.patch == version.patch) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals. For 1.2.3: (527+1)*31 = 16368, +2 = 16370, *31 =
        // 507470, +3 = 507473.
        return ((((527 + this.major) * 31) + this.minor) * 31) + this.patch;
    }

    @Override
    public String toString() {
        String suffix = this.prerelease;
        // A blank label adds nothing; otherwise it follows a dash, so Version(1, 2, 3, "beta")
        // prints "1.2.3-beta".
        if (StringsKt.isBlank(suffix)) {
            suffix = "";
        } else {
            suffix = "-" + suffix;
        }
        return new StringBuilder().append(this.major).append('.').append(this.minor).append('.').append(this.patch).append(suffix).toString();
    }
}
