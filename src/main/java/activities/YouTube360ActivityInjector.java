package activities;

/**
 * Hilt's member injector of YouTube360Activity (generated): the activity component implements it; its easy-mode
 * checker comes from app.di.AppComponent.provideDataRepository.
 */
public interface YouTube360ActivityInjector {
}
