// Stand-in for an unnamed image-loading library that no registry serves: the product grid makes one and uses none of it.
package loader;

public class LoaderConfig {
}
