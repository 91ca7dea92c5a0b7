package l2;

import j2.q_2;

/** Stand-in for the ads SDK's unified native ad type. */
public abstract class j_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Double f();

    public abstract String g();

    public abstract q_2 h();

    /** Stand-in for the native ad loaded listener type: a loader calls a() with each ad. */
    public interface a_2 {
        void a(j_2 ad);
    }
}
