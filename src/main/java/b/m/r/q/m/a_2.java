package b.m.r.q.m;

/**
 * Marker interface with no members; b_2 implements it.
 */
public interface a_2 {
}
