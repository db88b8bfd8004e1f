// Stand-in for Arrangement.HorizontalOrVertical.
package t;

public interface g extends d_2 {}
