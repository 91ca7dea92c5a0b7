package m3;

/** Stand-in for the ads SDK's mediation adapter creator. */
public class ta {
}
