// Stand-in for Arrangement.Horizontal.
package t;

public interface d_2 {}
