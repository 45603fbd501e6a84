package bradafen.nearbyyou.ModelClass;

/**
 * One logout reply entry: a message and a success flag, as in every plain reply.
 */
public class LogoutInnerModel extends Suc_Model.Suc_Model_Inner {
}
