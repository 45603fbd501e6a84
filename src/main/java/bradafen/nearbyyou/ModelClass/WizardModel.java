/*
 * Immutable pair of strings built in code, one per page that WizardAdapter shows; both are set
 * only by the constructor.
 */
package bradafen.nearbyyou.ModelClass;

/**
 * One onboarding page: its title and text.
 */
public class WizardModel {
    private final String title;
    private final String description;

    public WizardModel(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
