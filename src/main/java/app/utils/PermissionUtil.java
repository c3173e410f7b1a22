package app.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The permission names as the list that PermissionChecker checks. */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static List<String> toPermissionArray(String[] permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }
}
