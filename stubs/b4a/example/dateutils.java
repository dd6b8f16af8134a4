package b4a.example;

/** Stand-in for the B4A DateUtils library: the modules only name its type. */
public class dateutils {
}
