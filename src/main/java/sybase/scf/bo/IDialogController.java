package sybase.scf.bo;

/**
 * What the button bars of the BO dialogs call.
 */
public interface IDialogController
{
    public void onOk();
    public void onCancel();
    public void onHelp();
    public void onApply();
    public void onWizardBack();
    public void onWizardNext();
    public void onWizardFinish();
}
