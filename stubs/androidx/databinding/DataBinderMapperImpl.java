// Stand-in for the AndroidX data-binding runtime (androidx.databinding, not served by any registry).
package androidx.databinding;

/**
 * The default component's mapper: the app's root mapper and, through it, every module's mapper.
 * The root is loaded by name (as the real runtime loads its generated mapper), so this runtime
 * compiles before the app's mappers are in the build.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.sollevel.greeklotteries.AppDataBinderMapper";

    DataBinderMapperImpl() {
        try {
            // Here the root mapper is loaded by reflection, and any failure becomes an
            // IllegalStateException; AndroidX generates this class and builds its mappers
            // directly.
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("data binding: cannot create " + APP_MAPPER, e);
        }
    }
}
