package unnamed;

public final class ValidEnumVerifier implements vf1{
    public static final vf1 INSTANCE = new ValidEnumVerifier();

    @Override
    public final boolean a(int number) {
        return y91.a.a(number) != null;
    }
}
