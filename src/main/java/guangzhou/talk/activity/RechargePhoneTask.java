package guangzhou.talk.activity;

import guangzhou.qt.api.UserService;

/**
 * Compares the requested amount with the stored balance and calls the service only when there is
 * enough money.
 */
final class RechargePhoneTask implements Runnable {
    final RechargePhoneSubmitListener owner;
    private final String amount;
    private final String phone;
    private final String extra;
    
    RechargePhoneTask(RechargePhoneSubmitListener owner, String amount, String phone, String extra) {
        this.owner = owner;
        this.amount = amount;
        this.phone = phone;
        this.extra = extra;
    }
    
    public final void run() {
    	// Double.valueOf throws if the amount or the balance is missing or not numeric;
    	// that case is reported to the handler as a failure.
    	double requested;
    	double available;
    	try {
    		requested = Double.valueOf(amount).doubleValue();
    		available = Double.valueOf(owner.activity.accountState).doubleValue();
    	} catch (RuntimeException e) {
    		owner.handler.sendEmptyMessage(1);
    		return;
    	}
    	// Not enough balance: message 2 sends the user to the account recharge screen
    	if (available < requested) {
    		owner.handler.sendEmptyMessage(2);
    	} else {
    	    
    		if (new UserService(owner.activity.context).checkResultOk(phone, amount, extra))
                {
    			owner.handler.sendEmptyMessage(0);
                }
                else
                {
                    owner.handler.sendEmptyMessage(1);
                }
    	}
    }
    
}
