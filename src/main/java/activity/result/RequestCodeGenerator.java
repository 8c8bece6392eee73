package activity.result;

public final class RequestCodeGenerator extends c3.i implements b3.a_2 {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    public RequestCodeGenerator(int arity) {
        super(arity);
    }

    @Override // b3.a_2
    public final Object b() {
        // Random request code from 0x10000 up to Integer.MAX_VALUE
        return Integer.valueOf(e3.d_2.i.a().nextInt(2147418112) + 65536);
    }
}
