package m3;

/** Stand-in for the ads SDK's client. */
public class bh2 {
}
