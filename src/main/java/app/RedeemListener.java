package app;

/** The rewards screen, told when a reward's redeem action is tapped. */
public interface RedeemListener {
    void onRedeemClicked(Reward item, int position, RewardsAdapter.ViewHolder holder);
}
