// Stand-in for the in-house ad library's package list (packages.PackageFilter, unpublished): the packages to look for (none are listed here) and, after the check, the ones not installed.
package packages;

import java.util.ArrayList;

public final class PackageFilter {
    public static ArrayList packages = new ArrayList();
    public static ArrayList notInstalled = new ArrayList();
    public static String defaultPackage;
}
