package j2;

/** Stand-in for the ads SDK's ad listener base type; the stand-in never calls it. */
public abstract class c_2 {
}
