/*
 * Protobuf enum verifier that accepts a number only when y91.a.forNumber returns non-null for it.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ValidEnumVerifier implements Internal.EnumVerifier{
    public static final Internal.EnumVerifier INSTANCE = new ValidEnumVerifier();

    @Override
    public final boolean isInRange(int number) {
        return y91.a.forNumber(number) != null;
    }
}
