package m3;

import java.util.ArrayList;
import java.util.List;

import j2.q_2;
import l2.b_2;
import l2.j_2;

/** Stand-in for the ads SDK's native ad: a caller gives its values; b holds images, c the icon. */
public class o4_2 extends j_2 {
    public String advertiser, body, callToAction, headline, price, store;
    public Double starRating;
    public List<b_2.b_3> b = new ArrayList<>();
    public n2_2 c;
    public q_2 videoController = new q_2();

    @Override public String a() { return advertiser; }
    @Override public String b() { return body; }
    @Override public String c() { return callToAction; }
    @Override public String d() { return headline; }
    @Override public String e() { return price; }
    @Override public Double f() { return starRating; }
    @Override public String g() { return store; }
    @Override public q_2 h() { return videoController; }
}
