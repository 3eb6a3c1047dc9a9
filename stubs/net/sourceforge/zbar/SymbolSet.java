// Replacement for the ZBar Android library, which no registry serves: the codes found in the last frame.
package net.sourceforge.zbar;

import java.util.ArrayList;

public class SymbolSet extends ArrayList<Symbol> {
}
