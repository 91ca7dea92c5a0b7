package f2;

/** Stand-in for the video tool's error: a command is already running. */
public class a_2 extends Exception {
}
