// Stand-in for libpag (org.libpag): a composition a PAGView can show.
package org.libpag;

/**
 * No members here, unlike libpag's, which extends PAGLayer.
 */
public class PAGComposition {
}
