package app.famous;

/** Entry point of the fragment component (app.di.SubComponent) for FamousWonderFragment. */
public interface WonderFragmentEntryPoint {
}
