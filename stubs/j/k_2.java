package j;

/** Stand-in for the shrunk name of kotlin.NoWhenBranchMatchedException. */
public class k_2 extends kotlin.NoWhenBranchMatchedException {
}
